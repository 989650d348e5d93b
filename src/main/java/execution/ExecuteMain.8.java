package execution;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

public class ExecuteMain {

    /**
     * Builds the field layout for one municipality's invoice PDF, tests it against the file and
     * prints the resulting table. The per-city methods differ only in labels, offsets and
     * patterns.
     */
    public static void NovoHamburgo() throws Exception {
        String identificadorPrefeitura = "Munic\ufffdpio de Novo Hamburgo";
        String nomePrefeitura = "Novo Hamburgo";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "4313409";

        // The PDF is opened from a fixed absolute path built from nomePrefeitura, so a file named
        // "Novo Hamburgo.pdf" must exist in that folder. The document is never closed in this
        // method.
        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
        System.out.println(identificadorPrefeitura);
        // Prints whether the identifier text is found in the PDF. The result is only printed, so
        // extraction below still runs when the identifier is missing.
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
        // Each In entry pairs a label searched in the PDF with an output field code such as
        // "I_NNF". The first four floats are offsets and sizes of the capture area around the
        // label.
        List<In> inList = new ArrayList<In>();
        inList.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da nota", "I_NNF", "", "", "", false));
        inList.add(new In(0f, 0f, 40f, 5f, false, "Data e hora da emiss\ufffdo", "I_DEMI", "", "dd/MM/yyHH:mm", "[^0-9/:]+", false));
        inList.add(new In(0f, 0f, 20f, 5f, true, "C\ufffddigo de verifica\ufffd\ufffdo", "I_COD_VERIFIC", "", "", "[^0-9a-zA-Z-]+", false));
        inList.add(new In(0f, 0f, 10f, 0f, false, "Natureza:", "I_NATOP"));

        // The negative first offset starts the capture area to the left of the label, to take in
        // the wide description block. The third argument names the text that ends the capture.
        inList.add(new In(-100f, 0f, 200f, 0f, false, "DISCRIMINA\ufffd\ufffdO DOS SERVI\ufffdOS", "I_DISCRIMINACAO", "Servi\ufffdo:"));
        // A "[n]" suffix on a label selects which occurrence to use. "Municipio/UF:[1]" feeds the
        // issuer fields and "[2]" feeds the recipient fields.
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[1]", "I_CUF", "", "", "((.*)[/])", false));

        inList.add(new In(0f, 0f, 100f, 0f, false, "Raz\ufffdo Social:[1]", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 50f, 0f, false, "CNPJ/CPF:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        // Both the city and UF fields read the same "Municipio/UF" text. One pattern keeps the
        // part after "/", the other the part before it, so the pair must stay in step if the
        // separator changes.
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[1]", "I_XMUN_EMIT", "", "", "([/](.*))", false));
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[1]", "I_UF_EMIT", "", "", "((.*)[/])", false));

        inList.add(new In(0f, 0f, 100f, 0f, false, "Raz\ufffdo Social:[2]", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 50f, 0f, false, "CNPJ/CPF:[2]", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[2]", "I_XMUN_DEST", "", "", "([/](.*))", false));
        inList.add(new In(0f, 0f, 50f, 0f, false, "Municipio/UF:[2]", "I_UF_DEST", "", "", "((.*)[/])", false));

        // I_VPROD and I_S1_VNF below use the same label and settings, so both fields always take
        // the same value.
        inList.add(new In(0f, 0f, 20f, 5f, true, "Valor dos servi\ufffdos[1]", "I_VPROD", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Base de c\ufffdlculo ISS", "I_BASECALCULO", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Al\ufffdquota", "I_ALIQUOTA", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Valor do ISS", "I_VALORISS", "", "", "", true));

        inList.add(new In(0f, 0f, 20f, 5f, true, "Valor dos servi\ufffdos[1]", "I_S1_VNF", "", "", "", true));


        // Each tax field passes the next tax label as its stop text, so the capture does not run
        // into the neighbouring value. The stop labels follow the order they appear on the
        // document, not the order of these lines.
        inList.add(new In(0f, 0f, 30f, 0f, false, "PIS:", "I_VALORPIS", "COFINS:", "", "", true));
        inList.add(new In(0f, 0f, 30f, 0f, false, "COFINS:", "I_VALORCOFINS", "CSLL:", "", "", true));
        inList.add(new In(0f, 0f, 30f, 0f, false, "IRRF:", "I_VALORIR", "INSS:", "", "", true));
        inList.add(new In(0f, 0f, 30f, 0f, false, "INSS:", "I_VALORINSS", "", "", "", true));
        inList.add(new In(0f, 0f, 30f, 0f, false, "CSLL:", "I_VALORCSLL", "IRRF:", "", "", true));

        // The file is read a second time here as raw bytes, from the same path as the load above.
        // Renaming the file means changing both paths.
        testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath()));
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }

    public static void Pinhais() throws Exception {
        String identificadorPrefeitura = "Prefeitura Municipal de Pinhais";
        String nomePrefeitura = "Pinhais";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "4119152";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
        List<In> inList = new ArrayList<In>();
        inList.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da NFS-e", "I_NNF", "", "", "", false));
        // The date format has a four-digit year, unlike Novo Hamburgo's "yy". The pattern strips
        // everything but digits, "/" and ":", so date and time join with no space, matching
        // "yyyyHH".
        inList.add(new In(0f, 0f, 30f, 5f, false, "Data Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Autenticidade", "I_COD_VERIFIC"));
        inList.add(new In(0f, 0f, 0f, 5f, false, "Servi\ufffdo[2]", "I_NATOP"));

        inList.add(new In(-100f, 0f, 200f, 100f, true, "DESCRI\ufffd\ufffdO DOS SERVI\ufffdOS PRESTADOS", "I_DISCRIMINACAO", "Valor ISSRF"));
        // This document separates city and UF with "-", so the patterns split on "-" instead of
        // "/".
        inList.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_CUF", "", "", "((.*)[-])", false));

        // The -5 second offset moves the capture area above the "CNPJ:" label to reach the name
        // line.
        inList.add(new In(0f, -5f, 50f, 0f, false, "CNPJ:", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 100f, 0f, false, "CNPJ:[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT", "UF:", "", "([-](.*))", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Munic\ufffdpio:[1]", "I_UF_EMIT", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 100f, 5f, false, "Raz\ufffdo Social", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 100f, 5f, false, "CPF/CNPJ", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 60f, 5f, false, "Cidade - Estado", "I_XMUN_DEST", "", "", "([-](.*))", false));
        inList.add(new In(0f, 0f, 60f, 5f, false, "Cidade - Estado", "I_UF_DEST", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 30f, 5f, true, "Valor Total", "I_VPROD", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Base de C\ufffdlculo", "I_BASECALCULO", "", "", "", true));
        inList.add(new In(0f, 0f, 0f, 5f, false, "Al\ufffdquota", "I_ALIQUOTA", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "Valor ISSRF", "I_VALORISS", "", "", "", true));

        inList.add(new In(0f, 0f, 30f, 5f, true, "Valor Total", "I_S1_VNF", "", "", "", true));

        inList.add(new In(0f, 0f, 15f, 5f, false, "PIS", "I_VALORPIS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "COFINS", "I_VALORCOFINS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "IR[1]", "I_VALORIR", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "INSS", "I_VALORINSS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "CSLL", "I_VALORCSLL", "", "", "", true));


        testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath()));
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }

    public static void Portao() throws Exception {
        String identificadorPrefeitura = "MUNIC\ufffdPIO DE PORT\ufffdO";
        String nomePrefeitura = "Portao";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "4314803";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));
        List<In> inList = new ArrayList<In>();
        inList.add(new In(0f, 0f, 20f, 5f, false, "N\ufffdmero da Nota", "I_NNF", "", "", "", false));
        inList.add(new In(0f, 0f, 30f, 5f, false, "Data/Hora da Emiss\ufffdo", "I_DEMI", "", "dd/MM/yyyyHH:mm", "[^0-9/:]+", false));
        inList.add(new In(0f, 0f, 10f, 5f, false, "C\ufffddigo de Verifica\ufffd\ufffdo", "I_COD_VERIFIC"));
        inList.add(new In(0f, 0f, 0f, 5f, false, "Natureza da Opera\ufffd\ufffdo", "I_NATOP"));

        // The fourth argument of 200 gives the description a tall capture area. It stops at
        // "Serviços (R$)", which is also the I_VPROD label.
        inList.add(new In(-100f, 0f, 200f, 200f, true, "Detalhamento da Atividade", "I_DISCRIMINACAO", "Servi\ufffdos (R$)"));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[1]", "I_CUF", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 50f, 0f, false, "Nome Fantasia", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 100f, 0f, false, "Cpf/Cnpj[1]", "I_CNPJ_EMIT", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[1]", "I_XMUN_EMIT", "UF:", "", "([-](.*))", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[1]", "I_UF_EMIT", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 100f, 0f, false, "Tomador do servi\ufffdo", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 100f, 0f, false, "CPF/CNPJ", "I_CNPJ_DEST", "", "", "[^0-9]+", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[2]", "I_XMUN_DEST", "", "", "([-](.*))", false));
        inList.add(new In(0f, 0f, 60f, 0f, false, "Cidade[2]", "I_UF_DEST", "", "", "((.*)[-])", false));

        inList.add(new In(0f, 0f, 20f, 5f, true, "Servi\ufffdos (R$)[1]", "I_VPROD", "", "", "", true));
        inList.add(new In(0f, 0f, 10f, 5f, false, "Base C\ufffdlculo(R$)[1]", "I_BASECALCULO", "", "", "", true));
        // The capture area starts 15 units left of the label with zero width, so the rate is read
        // from the text just before "VALOR REF. RETENÇÃO PARA ISSQN".
        inList.add(new In(-15f, 0f, 0f, 0f, false, "VALOR REF. RETEN\ufffd\ufffdO PARA ISSQN", "I_ALIQUOTA", "", "", "", true));
        inList.add(new In(0f, 0f, 20f, 5f, false, "ISS Retido (R$)", "I_VALORISS", "", "", "", true));

        inList.add(new In(0f, 0f, 20f, 5f, true, "Servi\ufffdos (R$)[1]", "I_S1_VNF", "", "", "", true));

        inList.add(new In(0f, 0f, 15f, 5f, false, "PIS(R$)", "I_VALORPIS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "Cofins(R$)", "I_VALORCOFINS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "IRRF(R$)", "I_VALORIR", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "INSS(R$)", "I_VALORINSS", "", "", "", true));
        inList.add(new In(0f, 0f, 15f, 5f, false, "C.S.L.L(R$)", "I_VALORCSLL", "", "", "", true));


        testeCampos(inList, document, nomearquivo, Files.readAllBytes(new File("/Users/usuario/Desktop/VM/notas/" + nomearquivo).toPath()));
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }


}
